/*
 * Maps a row of the ActPSPAlumno table that links a ProcesoPSPAlumno to an Actividad, together
 * with an integer estado. Both references are eager many-to-one joins through id_proceso_alumno
 * and id_actividad, so loading one row also loads those two entities. A delete through Hibernate
 * runs the @SQLDelete update instead of a DELETE. The @Where clause keeps rows whose activo is not
 * 1 out of queries for this entity.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@SQLDelete(sql = "update actpspalumno set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Entity
@Table(name = "ActPSPAlumno")
public class ActPSPAlumno extends BaseEntity {
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_proceso_alumno")
    private ProcesoPSPAlumno procesoAlumno;
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_actividad")
    private Actividad actividad;
    /**
     * Kept as a plain int with no range check, so a new instance holds 0 until it is set.
     */
    @Column(name = "estado")
    private int estado;

    public ActPSPAlumno() {
    }

    public ActPSPAlumno(ProcesoPSPAlumno procesoAlumno, Actividad actividad, int estado) {
        this.procesoAlumno = procesoAlumno;
        this.actividad = actividad;
        this.estado = estado;
    }

    public ProcesoPSPAlumno getProcesoAlumno() {
        return procesoAlumno;
    }

    public Actividad getActividad() {
        return actividad;
    }

    public int getEstado() {
        return estado;
    }

    public void setProcesoAlumno(ProcesoPSPAlumno procesoAlumno) {
        this.procesoAlumno = procesoAlumno;
    }

    public void setActividad(Actividad actividad) {
        this.actividad = actividad;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    @Override
    public String toString() {
        return "ActPSPAlumno(" +
                "procesoAlumno=" + getProcesoAlumno() +
                ", actividad=" + getActividad() +
                ", estado=" + getEstado() +
                ')';
    }
}
