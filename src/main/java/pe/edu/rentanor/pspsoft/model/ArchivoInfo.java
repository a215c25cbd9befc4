/*
 * Maps a row of Archivo_Info that pairs an Especialidad with a Facultad, both loaded eagerly
 * through id_especialidad and id_facultad. The two references are stored independently, so nothing
 * here checks that the Especialidad belongs to that Facultad. Deleting the entity runs the
 * @SQLDelete update that sets activo to 0, and the @Where clause keeps such rows out of later
 * queries.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@SQLDelete(sql = "update archivo_info set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Entity
@Table(name = "Archivo_Info")
public class ArchivoInfo extends BaseEntity {
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_especialidad")
    private Especialidad especialidad;
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_facultad")
    private Facultad facultad;

    public ArchivoInfo() {
    }

    public ArchivoInfo(Especialidad especialidad, Facultad facultad) {
        this.especialidad = especialidad;
        this.facultad = facultad;
    }


    public Especialidad getEspecialidad() {
        return especialidad;
    }

    public Facultad getFacultad() {
        return facultad;
    }

    public void setEspecialidad(Especialidad especialidad) {
        this.especialidad = especialidad;
    }

    public void setFacultad(Facultad facultad) {
        this.facultad = facultad;
    }

    /**
     * Prints both references through their own toString methods.
     */
    @Override
    public String toString() {
        return "ArchivoInfo(" +
                "especialidad=" + getEspecialidad() +
                ", facultad=" + getFacultad() +
                ')';
    }
}
