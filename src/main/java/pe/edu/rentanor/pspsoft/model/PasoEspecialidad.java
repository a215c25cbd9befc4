/*
 * Persisted link between one Especialidad and one PasoFacultad, stored as two foreign-key columns
 * and loaded eagerly on both ends. A Hibernate delete does not remove the row: the mapped SQL sets
 * activo to 0 for that id. The @Where clause adds activo = 1 to every load of this entity, so a
 * removed link stays in the table but no longer appears in reads.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "PasoEspecialidad")
@SQLDelete(sql = "update paso_especialidad set activo = 0 where id = ?")
@Where(clause = "activo = 1")
public class PasoEspecialidad extends BaseEntity{

    /**
     * With eager fetching, loading a link also loads its Especialidad, so the getter returns a
     * populated object rather than a proxy.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_especialidad")
    private Especialidad especialidad;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_paso_facultad")
    private PasoFacultad paso_facultad;

    public PasoEspecialidad() {
    }

    public PasoEspecialidad(final Especialidad especialidad, final PasoFacultad paso_facultad) {
        this.especialidad = especialidad;
        this.paso_facultad = paso_facultad;
    }

    public Especialidad getEspecialidad() {
        return especialidad;
    }

    public PasoFacultad getPaso_facultad() {
        return paso_facultad;
    }

    public void setEspecialidad(final Especialidad especialidad) {
        this.especialidad = especialidad;
    }

    public void setPaso_facultad(final PasoFacultad paso_facultad) {
        this.paso_facultad = paso_facultad;
    }

    @Override
    public String toString() {
        // Builds the text from both linked entities' own toString, so the output grows with
        // theirs.
        return "PasoEspecialidad(especialidad=" + this.getEspecialidad() + ", paso_facultad=" + this.getPaso_facultad() + ")";
    }
}
