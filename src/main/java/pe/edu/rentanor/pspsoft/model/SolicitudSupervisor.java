/*
 * JPA entity that pairs a ProcesoPSPAlumno with a supervisor Persona through eager many-to-one
 * links, plus an integer estado. It has no SQLDelete or Where, so deletes remove rows and loads
 * see every row.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "SolicitudSupervisor")
@Getter
@Setter
@ToString
public class SolicitudSupervisor extends BaseEntity{

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_proceso_alumno")
    private ProcesoPSPAlumno procesoPSPAlumno;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_supervisor")
    private Persona supervisor;

    /**
     * A plain int, so it is 0 until set. Nothing in this class gives meaning to the values.
     */
    @Column(name = "estado_solicitud")
    private int estado;

    public SolicitudSupervisor() {
        super();
    }

}
